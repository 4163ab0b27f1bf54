/*
 * Binds a layout to a view model that is found from the activity's own generic type arguments.
 * onCreate sets the content view through data binding and puts the view model into the layout
 * variable the subclass names. It then registers the view model for lifecycle events and
 * subscribes observers to its dialog, route, start and finish events. Only after that do the
 * subclass hooks run, in the order initParam, initData, initViewObservable, initEvent, and the
 * binding is released in onDestroy.
 */
package com.cydafen.pdfscan.common.ui.basebinding

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.ui.observer.ActivityFinishObserver
import app.ui.observer.ActivityLoadingObserver
import app.ui.observer.ActivityStartObserver
import android.content.Intent
import unnamed.DialogDismissObserver
import com.cydafen.commonlib.BaseActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 *    [V] 就是当前的布局对象
 *    [VM] 对应当前的ViewModel
 */
abstract class BaseBindingActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * This is set by setContentView in onCreate, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    private var variableId = 0
    @JvmField
    var dialog: Dialog? = null

    /**
     * 使用这个方法懒加载的原因在于，初始化ViewModel时必须要拿到泛型的类型
     */
    val viewModel: VM by lazy {
        var modelClass: Class<out ViewModel>? = null
        // genericSuperclass is the direct superclass of the concrete class, so index 1 is VM only
        // when the subclass extends BaseBindingActivity directly with concrete type arguments. If
        // the direct superclass is not parameterized, the code falls back to BaseViewModel.
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            modelClass = type.actualTypeArguments[1] as Class<out ViewModel>
        }
        modelClass = modelClass ?: BaseViewModel::class.java
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change.
        @Suppress("UNCHECKED_CAST")
        ViewModelProviders.of(this).get(modelClass as Class<VM>)
    }

    /**
     * 初次加载的时候，依次加载如下
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //databinding
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        variableId = getBindingVariable()
        // This is the first read of viewModel, and it creates the instance through the lazy block
        // above.
        binding.setVariable(variableId, viewModel)
        //lifecycle
        lifecycle.addObserver(viewModel)
        //liveData订阅
        viewModel.uiChangeLiveData.showDialogEvent!!.observe(this, ActivityLoadingObserver<String>(this))
        viewModel.uiChangeLiveData.dismissDialogEvent!!.observe(this, DialogDismissObserver<Void>(0, this))
        // routeEvent and finishEvent have no creating getter, so the event is built here and
        // written back to the field before observing; until onCreate runs they can be null.
        viewModel.uiChangeLiveData.routeEvent =
            viewModel.uiChangeLiveData.getOrCreateEvent(viewModel.uiChangeLiveData.routeEvent)
                .apply {
                    observe(this@BaseBindingActivity, ActivityStartObserver<Map<String, Any?>>(this@BaseBindingActivity))
                }
        viewModel.uiChangeLiveData.startActivityEvent!!.observe(this, ActivityFinishObserver<Intent>(this))
        viewModel.uiChangeLiveData.finishEvent =
            viewModel.uiChangeLiveData.getOrCreateEvent(viewModel.uiChangeLiveData.finishEvent)
                .apply {
                    observe(this@BaseBindingActivity, DialogDismissObserver<Void>(1, this@BaseBindingActivity))
                }

        //页面参数初始化方法
        initParam()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        // The hooks run after the binding and every subscription above are in place, so initParam,
        // initData, initViewObservable and initEvent can all use binding and viewModel.
        initEvent()
    }

    override fun onDestroy() {
        // Unbinding drops the binding's hold on its views and on the view model once the activity
        // is torn down.
        super.onDestroy()
        //解除Databinding绑定
        binding.unbind()
    }

    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun getBindingVariable(): Int

    /**
     * 初始化一些常规数据，方便布局中调用
     */
    open fun initParam() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化ViewModel的监听
     */
    open fun initViewObservable() {}

    /**
     * 设置页面控件的点击等事件
     */
    open fun initEvent() {}
}
