/*
 * Binds wallpaper entities into classify-home rows, setting the title text and fetching each cover
 * with its own background task instead of Glide. Taps pass the clicked view, position and entity
 * to mItemClickListener. LoadImageTask downloads and decodes in doInBackground, then applies the
 * bitmap in onPostExecute on the main thread.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemClassifyHomeBinding
import com.evraria.module_main.entity.MainWallpaperEntity
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class ClassifyHomeAdapter( context: Context) : BaseRvAdapter<MainWallpaperEntity,ItemClassifyHomeBinding>() {
   override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemClassifyHomeBinding {
        return ItemClassifyHomeBinding.inflate(from,parent,false)
    }

    override fun bindView(binding: ItemClassifyHomeBinding, entity: MainWallpaperEntity, position: Int) {
        // A new task starts on every bind, with entity.cover as its only parameter.
        LoadImageTask(binding.classifyHomeSi).execute(entity.cover)
        binding.classifyHomeTv.text=entity.title
        binding.root.setOnClickListener{
            mItemClickListener.itemClick(it,position,entity)
        }
        }

    // Downloads a bitmap off the main thread and sets it on the image view if it is still alive.
    class LoadImageTask(imageView: ImageView) : AsyncTask<String, Void, Bitmap?>() {
        /**
         * The reference is weak so a pending download does not keep the view in memory; get()
         * returns null once the view has been collected.
         */
        private val imageViewReference: WeakReference<ImageView> = WeakReference(imageView)

        override fun doInBackground(vararg params: String): Bitmap? {
            val urlString = params[0]
            try {
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream even if decoding throws, decodeStream yields null for data
                // it cannot decode, and disconnect runs after the stream is closed.
                return input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            val imageView = imageViewReference.get()
            // Nothing is set when the view is gone or the download failed, so the view keeps the
            // image it already showed.
            if (imageView != null && result != null) {
                imageView.setImageBitmap(result)
            }
        }
    }
}
