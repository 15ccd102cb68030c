/*
 * Main screen that adds nothing to what GeneralMainActivity provides.
 */
package com.dalnevik.engineering.machinery.activity

import com.dalnevik.machinery.general.ui.activity.GeneralMainActivity

class MainActivity : GeneralMainActivity() {

}
