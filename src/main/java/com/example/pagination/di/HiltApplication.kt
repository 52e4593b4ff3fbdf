/*
 * Makes the application Hilt's root, so Hilt can inject the activity and its view model.
 */
package com.example.pagination.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication()
