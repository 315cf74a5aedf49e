/*
 * Shows one remote image in the demo layout. initView loads it through Coil's shared image loader
 * into the view with id iv, cropped to a circle, and initData does nothing.
 */
package com.garvoza.mine.ui.activity

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.garvoza.baselib.base.BaseNoModelActivity
import com.garvoza.mine.R

class DemoActivity : BaseNoModelActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.demo

    override fun initView() {

        val iv: ImageView = findViewById<AppCompatImageView>(R.id.iv)
        val loader = Coil.imageLoader(iv.context)
        val request = ImageRequest.Builder(iv.context)
            .data("https://images.example/common/25ac222a-8511-4466-b326-39ac0666046d.jpeg")
            .target(iv)
            .apply { transformations(CircleCropTransformation()) }
            .build()
        // The request runs asynchronously, and the result is set on the target view once it loads.
        loader.enqueue(request)

    }

    override fun initData() {
    }

}
