/*
 * Stores the running Application in onCreate so getInstance can hand it out later.
 */
package com.rendalia.tianmi.basic

import android.app.Application

class App : Application() {
    companion object {
        private lateinit var instance: App

        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
