/*
 * Builds each screen from a subclass's binding and view model, then hands over to initView. It
 * also adds intent-extra readers, posting through one main-looper Handler, one progress dialog and
 * a status-bar padding helper.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import java.io.Serializable

/**
 * Sets the content from [createViewBinding], keeps the view model from [createViewModel] and then
 * calls [initView].
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One dialog at a time: a second show while it is open keeps the first.
     */
    private var loadingDialog: AlertDialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    open fun initFitsSystemWindows(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and initView runs last so that binding and
        // viewModel are both set when subclasses use them.
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        binding.root.fitsSystemWindows = initFitsSystemWindows()
        initView()
    }

    /**
     * The intent's string extra, or null when it is absent.
     */
    fun getString(key: String): String? {
        return intent.getStringExtra(key)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T : Serializable> getSerializable(key: String): T? {
        return intent.getSerializableExtra(key) as T?
    }

    /**
     * Safe from any thread: the toast is shown on the main thread.
     */
    fun toastShort(msg: String) {
        post { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed(block, delayMillis)
    }

    fun showLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            return
        }
        // A dismissed dialog is replaced by a new one, and setCancelable(false) keeps it open
        // until hideLoadingDialog.
        loadingDialog = AlertDialog.Builder(this).setMessage("0%").setCancelable(false).show()
    }

    fun setDialogProgress(progress: Int) {
        loadingDialog?.setMessage("$progress%")
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun addPaddingTopEqualStatusBarHeight(view: View) {
        view.addPaddingTopEqualStatusBarHeight()
    }

    /**
     * Without this name, the extension and the member above would share one JVM signature that
     * takes a View.
     */
    @JvmName("addPaddingTopEqualStatusBarHeightTo")
    fun View.addPaddingTopEqualStatusBarHeight() {
        // Adds to the current top padding: 8 with a status bar of 24 gives 32, and a second call
        // gives 56.
        setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
    }
}
