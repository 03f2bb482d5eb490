// Stand-in for io.github.anderscheow:library (not served by any registry): an activity that shows the
// layout getResLayout() names, sets up getToolbar() and then calls init().
package io.github.anderscheow.library.base

import android.os.Bundle

abstract class BaseAppCompatActivity : FoundationAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        initBeforeSuperOnCreate()
        super.onCreate(savedInstanceState)
        setContentView(getResLayout())
        setupToolbar()
        init()
    }
}
