/*
 * A fragment base class whose setup serves PdfPrecinctFragment. onCreateView always inflates the
 * pdf_precinct_fragment layout. onViewCreated binds the view model to BR.viewModel, registers it
 * for lifecycle events and subscribes the same kinds of dialog, route, start and finish observers
 * as the activity base. It then casts itself to PdfPrecinctFragment, sets three click listeners
 * and reads the document from the activity-scoped LongPicPreviewViewModel. Finally it shows the
 * loading dialog and loads the data in the background through runAsync.
 */
package com.cydafen.pdfscan.common.ui.basebinding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.pdf.listeners.DismissFragmentListener
import app.ui.observer.FragmentFinishObserver
import app.ui.observer.FragmentLoadingObserver
import app.ui.observer.FragmentStartObserver
import android.content.Intent
import unnamed.BaseBindingDismissObserver
import unnamed.PdfPrecinctClickListener
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.BR
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragment
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragmentInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.LongPicPreviewViewModel
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVMInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVMInitDataDoneClosure
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 *    V 就是viewModel对应的布局
 *    VM 就是ViewModel
 */
abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * This is assigned in onCreateView and unbound in onDestroyView, so it is only usable while
     * the view exists.
     */
    lateinit var binding: V
    private var variableId: Int = 0
    @JvmField
    var dialog: Dialog?= null

    /**
     * 使用这个方法懒加载的原因在于，初始化ViewModel时必须要拿到泛型的类型
     */
    val viewModel: VM by lazy {
        // The lookup is the same as in BaseBindingActivity, but ViewModelProviders.of(this) scopes
        // the instance to this fragment.
        var modelClass: Class<out ViewModel>? = null
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            modelClass = type.actualTypeArguments[1] as Class<out ViewModel>
        }
        modelClass = modelClass ?: BaseViewModel::class.java
        @Suppress("UNCHECKED_CAST")
        ViewModelProviders.of(this).get(modelClass as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is fixed whatever V is, and attachToRoot is false because the fragment
        // manager adds the returned root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_precinct_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The BR id is fixed, so the layout must declare a variable named viewModel.
        variableId = BR.viewModel
        //Databinding
        binding.setVariable(variableId, viewModel)
        //lifecycle
        lifecycle.addObserver(viewModel)
        //liveData订阅
        viewModel.uiChangeLiveData.showDialogEvent!!.observe(this, FragmentLoadingObserver<String>(this))
        // These observers use the fragment itself as lifecycle owner, so they stay until the
        // fragment is destroyed, not just its view.
        viewModel.uiChangeLiveData.dismissDialogEvent!!.observe(this, BaseBindingDismissObserver<Void>(0, this))
        // As in the activity base, routeEvent and finishEvent are created here and stored back
        // because they have no creating getter.
        viewModel.uiChangeLiveData.routeEvent =
            viewModel.uiChangeLiveData
                .getOrCreateEvent(viewModel.uiChangeLiveData.routeEvent)
                .apply {
                    observe(
                        this@BaseBindingFragment,
                        FragmentStartObserver<Map<String, Any?>>(this@BaseBindingFragment)
                    )
                }
        viewModel.uiChangeLiveData.startActivityEvent!!.observe(this, FragmentFinishObserver<Intent>(this))
        viewModel.uiChangeLiveData.finishEvent =
            viewModel.uiChangeLiveData
                .getOrCreateEvent(viewModel.uiChangeLiveData.finishEvent)
                .apply {
                    observe(
                        this@BaseBindingFragment,
                        BaseBindingDismissObserver<Void>(1, this@BaseBindingFragment)
                    )
                }

        //PDF区间页面的事件与数据初始化
        val fragment = this as PdfPrecinctFragment
        // The cast above throws ClassCastException unless this object is a PdfPrecinctFragment.
        fragment.binding.iconView.setOnClickListener(DismissFragmentListener(fragment))
        fragment.binding.actionText.setOnClickListener(PdfPrecinctClickListener(0, fragment))
        fragment.binding.titleText.setOnClickListener(PdfPrecinctClickListener(1, fragment))
        // The view model is scoped to the host activity, so this is the LongPicPreviewViewModel
        // instance shared with the activity and its other fragments.
        val previewModel =
            ViewModelProviders.of(fragment.requireActivity()).get(LongPicPreviewViewModel::class.java)
        val vm = fragment.viewModel
        // The document must be set before this view is created; otherwise the !! throws
        // NullPointerException.
        val document = previewModel.document!!
        val callBack = PdfPrecinctFragmentInitDataClosure(fragment)
        // The loading dialog is requested before the background work starts; because showDialog
        // posts, it is delivered on a later main-thread pass.
        vm.showDialog()
        // The init closure runs on the single runAsync thread, and the done closure then gets its
        // result on the main thread together with callBack, which is built from the fragment.
        runAsync(PdfPrecinctVMInitDataClosure(vm, document), PdfPrecinctVMInitDataDoneClosure(vm, callBack))
    }

    /**
     * There is nothing extra to release here, because the binding is released in onDestroyView.
     */
    override fun releaseResources() {
    }

}
