/*
 * Shows the store locations screen from a fixed layout, with a toolbar that has an Up button. The
 * overrides supply the layout, the toolbar and a Dagger component built from the application's app
 * component. init only calls a listener setup that is empty. Pressing Up closes the screen rather
 * than opening a parent.
 */
package com.meldelia.campfire.ca.activities.store_locations

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule

import io.github.anderscheow.library.kotlin.lazyThreadSafetyNone

import org.jetbrains.anko.intentFor

class StoreLocationsActivity : CustomBaseAppCompatActivity() {

    /**
     * The toolbar is looked up on first access and kept after that. Its id comes from the
     * com.meldelia.meldelia R class, not this app's R.
     */
    private val toolBar by lazyThreadSafetyNone {
        findViewById<Toolbar>(com.meldelia.meldelia.R.id.toolbar)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_store_locations
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * Returning null after finish means no parent activity is started, so Up only closes this
     * screen.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun instantiateComponent(): ActivityComponent {
        // The cast throws ClassCastException if the application is not a Shoppertise.
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        // If component is null, no injection takes place.
        component?.inject(this)
    }

    override fun getToolbar(): Toolbar {
        return toolBar
    }

    override fun init() {
        setupListener()
    }

    private fun setupListener() {

    }

    companion object {
        /**
         * Takes the caller's context and needs no extras.
         */
        fun newIntent(context: Context) =
            context.intentFor<StoreLocationsActivity>()
    }
}
