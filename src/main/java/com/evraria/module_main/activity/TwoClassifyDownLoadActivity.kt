/*
 * Previews one wallpaper and offers two actions on it. Each action asks for storage permission and
 * then downloads the same URL to a new PNG with a random name. The download button saves into the
 * public DCIM directory and asks the media scanner to index the file. The set button saves into
 * the app's own Pictures directory, decodes the file and passes the bitmap to setWallpaperMy. The
 * URL arrives as the KEY_WALLPAPER_URL extra, which ClassifySecScreen fills from
 * TwoWallPaperEntity.imgBig.
 */
package com.evraria.module_main.activity

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.ActivityTwoClassifyDownloadBinding
import com.evraria.module_main.utils.DownloadUtil
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.io.File
import java.util.UUID

//壁纸下载
class TwoClassifyDownLoadActivity : BaseViewModelActivity<ActivityTwoClassifyDownloadBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityTwoClassifyDownloadBinding {
        return ActivityTwoClassifyDownloadBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This one value feeds both the preview and the two downloads. toString() turns a null
        // into the text "null" for the preview only, while the download calls receive the raw
        // value.
        val wallpaperUrl = getString("KEY_WALLPAPER_URL")
        ImageGlideUtils.glideLoad(this,wallpaperUrl.toString(),binding.ivPreview)
        binding.downLoadIv.setOnClickListener {
            // The download below runs only when the permission request calls back its block.
            requestPermission(
                PermissionGroup.STORAGE_MANAGE_EXTERNAL
                , "需要存储权限保存壁纸到相册") {
                    // The loading dialog stays up until the success or failure callback hides it.
                    showLoadingDialog()
                    // A random UUID with its four dashes removed leaves 32 hex characters, so each
                    // tap writes a new file instead of overwriting an earlier one.
                    val fileName = UUID.randomUUID().toString().replace("-", "")
                    DownloadUtil.get().download(wallpaperUrl, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absoluteFile.toString(),
                        "$fileName.png",object :
                            DownloadUtil.OnDownloadListener{
                            override fun onDownloadSuccess(file: File) {
                                // The scan request runs directly in the callback, and only the
                                // dialog and toast updates go through post.
                                FileUtils.notifySystemToScan(file)
                                post {
                                    hideLoadingDialog()
                                    toastShort("下载成功")
                                }
                            }

                            // Progress reports are ignored, so no percentage is shown while the
                            // file downloads.
                            override fun onDownloading(progress: Int) {

                            }

                            override fun onDownloadFailed(e: Exception?) {
                                post {
                                    // Only the exception message is logged, so a null exception
                                    // logs null.
                                    LogUtils.e(e?.message)
                                    hideLoadingDialog()
                                    toastShort("下载失败")
                                }
                            }

                        })
                }
        }
        binding.setLoadIv.setOnClickListener {
            requestPermission(
                PermissionGroup.STORAGE_MANAGE_EXTERNAL
                , "需要存储权限保存壁纸到照片") {
                    showLoadingDialog()
                    val fileName = UUID.randomUUID().toString().replace("-", "")
                    // getExternalFilesDir can return null, and the safe call then passes null to
                    // the download as the target directory.
                    DownloadUtil.get().download(wallpaperUrl, getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
                        "$fileName.png",object :
                            DownloadUtil.OnDownloadListener{
                            override fun onDownloadSuccess(file: File) {
                                post {
                                    hideLoadingDialog()
                                }
                                // The file is decoded and the wallpaper is set directly in the
                                // callback, outside post. This file is never sent to the media
                                // scanner, so it stays out of the gallery.
                                val bitmap = ImageUtils.getBitmap(file)
                                setWallpaperMy(bitmap)
                            }

                            override fun onDownloading(progress: Int) {

                            }

                            override fun onDownloadFailed(e: Exception?) {
                                post {
                                    hideLoadingDialog()
                                    toastShort("下载失败")
                                }
                            }

                        })
                }
        }
    }

    /**
     * A null crop hint uses the whole bitmap. FLAG_SYSTEM sets only the home-screen wallpaper, not
     * the lock screen. Failures are printed and shown in a toast.
     */
    fun setWallpaperMy(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        try {
            // The third argument, true, lets the system include this wallpaper in backups.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            toastShort("设置成功")
        } catch (e: Exception) {
            e.printStackTrace()
            toastShort("设置失败")
        }
    }

    override fun initFitsSystemWindows(): Boolean {
        return false
    }
}
