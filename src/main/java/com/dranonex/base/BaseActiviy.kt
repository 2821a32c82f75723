package com.dranonex.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that host no fragments (the splash, the web page).
 */
abstract class BaseActiviy : AppCompatActivity()
