/*
 * Shows a static about page. The base activity asks this class for its component, layout, toolbar
 * and up-arrow setting, then calls init. init renders an HTML string into a text view with
 * tappable links and wires four social buttons to fixed pages through gotoWebView.
 */
package com.meldelia.campfire.ca.activities

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.util.gotoWebView
import org.jetbrains.anko.intentFor

class AboutUsActivity : CustomBaseAppCompatActivity() {

    //region Override
    override fun getSupportParentActivityIntent(): Intent? {
        // Up navigation only closes this screen, and returning null means no parent activity is
        // started.
        finish()
        return null
    }
    //endregion

    // region Override

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this@AboutUsActivity))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun init() {
        // The string resource is parsed as HTML, so its markup and links show as styled spans.
        findViewById<TextView>(R.id.txt_body2).text =
            HtmlCompat.fromHtml(getString(R.string.about_us_body2), 0)
        // Without LinkMovementMethod the link spans still render, but tapping them does nothing.
        findViewById<TextView>(R.id.txt_body2).movementMethod = LinkMovementMethod.getInstance()

        // Each button opens its page through gotoWebView, with this activity as the context.
        findViewById<ImageButton>(R.id.btn_fb).setOnClickListener {
            gotoWebView(this@AboutUsActivity,"https://www.facebook.com/examplebrand")
        }

        findViewById<ImageButton>(R.id.btn_instagram).setOnClickListener {
            gotoWebView(this@AboutUsActivity, "http://instagram.com/examplebrand")
        }

        findViewById<ImageButton>(R.id.btn_youtube).setOnClickListener {
            gotoWebView(this@AboutUsActivity,"https://www.youtube.com/user/examplebrand")
        }

        findViewById<ImageButton>(R.id.btn_weibo).setOnClickListener {
            gotoWebView(this@AboutUsActivity,"http://www.weibo.com/examplebrand")
        }
    }

    override fun getResLayout(): Int = R.layout.activity_about_us

    override fun requiredDisplayHomeAsUp(): Boolean = true

    // endregion

    companion object {



        /**
         * Builds the explicit intent that callers use to open this screen, and it needs no extras.
         */
        fun newIntent(context: Context): Intent {
            return context.intentFor<AboutUsActivity>()
        }
    }

}
