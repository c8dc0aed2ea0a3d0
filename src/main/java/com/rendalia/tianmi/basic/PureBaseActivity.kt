package com.rendalia.tianmi.basic

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every screen of the app.
 */
open class PureBaseActivity : AppCompatActivity()
