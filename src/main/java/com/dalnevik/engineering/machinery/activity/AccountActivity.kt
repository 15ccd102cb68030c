/*
 * Account screen whose main-screen step runs the base class's version and then opens MainActivity.
 */
package com.dalnevik.engineering.machinery.activity

import com.dalnevik.machinery.general.ui.activity.GeneralAccountActivity

class AccountActivity : GeneralAccountActivity() {

    override fun startMainActivity() {
        super.startMainActivity()
        intentActivity(MainActivity::class.java)
    }
}
