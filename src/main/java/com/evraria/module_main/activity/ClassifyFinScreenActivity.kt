/*
 * Shows one large image from the "IMG_URL" extra above a three-column grid of 12 image URLs picked
 * at random from a bundled JSON asset. Tapping a grid item shows that image in the large view. The
 * download button asks for storage permission and then saves the current image to the public DCIM
 * folder. The large image and the download use `downloadUrl`, which initView seeds and grid clicks
 * replace, so a download always saves the image chosen last. Progress and failure are handed to
 * `post`; on success the dialog closes one second later.
 */
package com.evraria.module_main.activity

import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.adapter.ClassifySecScreenAdapter
import com.evraria.module_main.databinding.ActivityHomeClassifyFinScreenBinding
import com.evraria.module_main.utils.DownloadUtil
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.io.File

class ClassifyFinScreenActivity :
    BaseViewModelActivity<ActivityHomeClassifyFinScreenBinding, BaseViewModel>() {

    private val classifySecScreenAdapter by lazy { ClassifySecScreenAdapter(this) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityHomeClassifyFinScreenBinding {
        return ActivityHomeClassifyFinScreenBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.finScreen.addPaddingTopEqualStatusBarHeight()
        // The value stored under "IMG_URL" is shown first, and the next line makes it the first
        // download target.
        ImageGlideUtils.glideLoad(this, "${getString("IMG_URL")}", binding.finIv)
        downloadUrl = "${getString("IMG_URL")}"
        binding.rvMore.adapter = classifySecScreenAdapter
        binding.rvMore.layoutManager = GridLayoutManager(this, 3)
        // The "String" value picks the asset. One exact title loads the first JSON list, and any
        // other value loads the second.
        if ("${getString("String")}" == "表情包大全") {
            val listJson = ResourceUtils.readAssets2String("表情.json")
            val datas = GsonUtils.getGson()
                .fromJson<List<String>>(listJson, GsonUtils.getListType(String::class.java))
            // Shuffling and then taking the first 12 gives a new random selection each time the
            // screen opens; for example, 40 URLs give 12 distinct ones. The list needs at least 12
            // entries, or subList throws.
            val shuffledDatas = datas.shuffled()
            // 取前12条数据
            val firstTwelve = shuffledDatas.toMutableList().subList(0, 12)
            classifySecScreenAdapter.refreshData(firstTwelve)
        } else {
            val listJson = ResourceUtils.readAssets2String("女孩和仓鼠治愈系.json")
            val datas = GsonUtils.getGson()
                .fromJson<List<String>>(listJson, GsonUtils.getListType(String::class.java))
            val shuffledDatas = datas.shuffled()
            // 取前12条数据
            val firstTwelve = shuffledDatas.toMutableList().subList(0, 12)
            classifySecScreenAdapter.refreshData(firstTwelve)
        }
        // A grid tap shows that image in the large view and makes it the next download target.
        classifySecScreenAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String>{
            override fun itemClick(view: View, position: Int, data: String) {
                ImageGlideUtils.glideLoad(this@ClassifyFinScreenActivity,data,binding.finIv)
                downloadUrl = data
            }

        })
        binding.tvDownload.setOnClickListener {
            requestPermission(
                PermissionGroup.STORAGE_IMAGE,
                "需要存储权限存储下载的头像或表情包"
            ) {
                downloadImage(downloadUrl)
            }
        }

    }

    /**
     * The URL the download button saves. It is set in initView and replaced by each grid click.
     */
    internal var downloadUrl = ""
    internal fun downloadImage(url: String){
        showLoadingDialog()

        val fileName =
            url.substring(url.lastIndexOf("/") + 1)
        val saveDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        // This path is only logged. The file is saved under a name with a millisecond-timestamp
        // prefix, such as "123-a.png", so repeated downloads of the same image create new files.
        val wallpaperPath = saveDir + File.separator + fileName
        LogUtils.dTag("wallpaperPath", wallpaperPath)
        showLoadingDialog()
        DownloadUtil.get()
            .download(url,
                saveDir, "${System.currentTimeMillis()}-${fileName}",
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        FileUtils.notifySystemToScan(file)
                        // Once the file is saved and scanned, the loading dialog stays open for
                        // one more second before it closes and the success toast shows.
                        postDelayed(
                            {
                                hideLoadingDialog()
                                toastShort("保存成功")
                            }, 1000)

                    }

                    override fun onDownloading(progress: Int) {
                        post {
                            setDialogProgress(progress)
                        }
                    }

                    // On failure the dialog closes and a toast tells the user.
                    override fun onDownloadFailed(e: Exception) {
                        post {
                            hideLoadingDialog()
                            LogUtils.e(e.message)
                            toastShort("下载失败")
                        }
                    }
                })
    }
    override fun initFitsSystemWindows(): Boolean {
        return false
    }
}
