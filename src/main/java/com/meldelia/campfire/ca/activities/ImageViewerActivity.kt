/*
 * Shows one remote image. newIntent stores the URL under IMAGE_URL, the imageUrl delegate reads it
 * back, and init draws it into the image view through the project's loadImage extension. The base
 * activity calls instantiateComponent, getToolbar and getResLayout before init.
 */
package com.meldelia.campfire.ca.activities

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.util.loadImage
import io.github.anderscheow.library.kotlin.argument
import org.jetbrains.anko.intentFor

class ImageViewerActivity : CustomBaseAppCompatActivity() {

    //region Properties
    private val imageUrl: String? by argument(IMAGE_URL)
    //endregion

    //region Override
    override fun getSupportParentActivityIntent(): Intent? {
        // Finishing and returning null makes the up arrow act like back instead of launching a
        // parent screen.
        finish()
        return null
    }
    //endregion

    // region Override

    override fun instantiateComponent(): ActivityComponent {
        // Links this screen's component to the app-wide component held by the application object.
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this@ImageViewerActivity))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun init() {
        imageUrl?.let {
            findViewById<ImageView>(R.id.image_view).loadImage(it)
        }
    }

    override fun getResLayout(): Int {
        return R.layout.activity_image_viewer
    }

    override fun requiredDisplayHomeAsUp(): Boolean = true

    // endregion

    companion object {
        /**
         * Shared by newIntent and the delegate, so the code that writes the extra and the code
         * that reads it use the same key.
         */
        @JvmStatic
        protected val IMAGE_URL = "imageUrl"

        fun newIntent(context: Context, imageUrl: String): Intent {
            return context.intentFor<ImageViewerActivity>(IMAGE_URL to imageUrl)
        }
    }

}
