/*
 * Shows a wallpaper's cover image and then loops its video in a VideoView, and saves that video to
 * the public Downloads folder when the download button is tapped and storage permission is
 * granted. The wallpaper entity is read lazily from the extras, and every later step uses it
 * through `!!`. Playback starts in onResume, restarts on completion and is stopped in onDestroy.
 * The preview image is hidden only once the first video frame renders. A download finishes at once
 * if a file with the same name already exists; otherwise DownloadUtil reports progress, success or
 * failure, and each of these is handed to `post` before it touches the UI.
 */
package com.evraria.module_main.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.MediaController
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AcitvityClassifyDownloadBinding
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.utils.DownloadUtil
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.io.File

class ClassifyDownLoadActivity :
    BaseViewModelActivity<AcitvityClassifyDownloadBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): AcitvityClassifyDownloadBinding {
        return AcitvityClassifyDownloadBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "KEY_WALLPAPER_URL" extra on first access. It may be null, so initView checks
     * it before the `!!` uses.
     */
    private val wallpaperEntity by lazy {
        getSerializable<MainWallpaperEntity>("KEY_WALLPAPER_URL")
    }

    override fun initView() {
        if (wallpaperEntity == null) {
            finish()
            return
        }

        ImageGlideUtils.glideLoad(this, wallpaperEntity!!.cover, binding.ivPreview)

        binding.videoView.apply {
            // Calling startVideo again on completion makes the video loop from the start.
            setOnCompletionListener {
                startVideo()
            }

            // Returning true marks the error as handled, so VideoView shows no default error
            // dialog and does not call the completion listener.
            setOnErrorListener { _, _, _ ->
                binding.videoView.stopPlayback()
                true
            }


            setOnInfoListener { _, what, _ ->
                when (what) {
                    // The cover image stays over the video until the first frame is drawn, which
                    // hides the blank area while the video buffers.
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        binding.ivPreview.visibility = View.GONE
                    }
                }
                true
            }
        }

        binding.tvDownload.setOnClickListener {
            requestPermission(
                PermissionGroup.STORAGE_IMAGE,
                "需要存储权限存储壁纸到手机相册"
            ) {
                // The callback only shows a toast and does not use the returned path.
                var savePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                downloadVideo(savePath, object : DownloadCallback {
                    override fun succeed(savePath: String) {
                        toastShort("保存成功")
                    }
                })
            }
        }
    }


    /**
     * Receives the absolute path of the saved file.
     */
    interface DownloadCallback {
        fun succeed(savePath: String)
    }


    /**
     * 下载视频
     */
    internal fun downloadVideo(savePath: String, callback: DownloadCallback) {
        showLoadingDialog()
        // The name is the text after the last slash, so ".../v/abc.mp4" gives "abc.mp4". If the
        // URL has no slash, lastIndexOf returns -1 and the whole URL is used.
        val fileName =
            wallpaperEntity!!.videoUrl.substring(wallpaperEntity!!.videoUrl.lastIndexOf("/") + 1)
        val wallpaperPath = "$savePath${File.separator}$fileName"
        LogUtils.dTag("wallpaperPath", wallpaperPath)
        // A file with the same name counts as already downloaded. No request is made, and the
        // callback gets the existing path.
        if (FileUtils.isFileExists(wallpaperPath)) {
            hideLoadingDialog()
            callback.succeed(wallpaperPath)
        } else {
            DownloadUtil.get()
                .download(wallpaperEntity!!.videoUrl, savePath, fileName,
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        // Asks the media scanner to index the file so other apps can see it.
                        FileUtils.notifySystemToScan(file)
                        post {
                            callback.succeed(file.absolutePath)  // 下载成功调用回调
                            hideLoadingDialog()
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        post {
                            setDialogProgress(progress)
                        }
                    }

                    // On failure the dialog closes and a toast tells the user; the callback is
                    // not called.
                    override fun onDownloadFailed(e: Exception) {
                        post {
                            hideLoadingDialog()
                            LogUtils.e(e.message)
                            toastShort("下载失败")
                        }
                    }
                })
        }
    }

    override fun initFitsSystemWindows(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        startVideo()
    }

    /**
     * Each call builds a new, hidden MediaController, sets the URI again and plays from the
     * beginning. It is called from onResume and from the completion listener.
     */
    private fun startVideo() {
        val mediaController = MediaController(this, false)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.apply {
            mediaController.visibility = View.GONE
            setMediaController(mediaController)
            setVideoURI(Uri.parse(wallpaperEntity!!.videoUrl))
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }
}
