package editimage.listener

import android.app.Activity
import com.cydafen.commonlib.BaseActivity
import java.util.ArrayList

/**
 ** description: 图片编辑所需的外部回调
 */
interface EditImageCallbacks {

    /**
     * 弹起应用内图库（自定义）
     */
    fun showImagePicker(activity: Activity, callback: (String) -> Unit)

    /**
     * 弹起权限授权窗口
     * @param callback 获得授权后的回调（ 所有需要的权限都被授权 ）
     */
    fun showGrantDialog(activity: BaseActivity, permissions: ArrayList<String>, callback: () -> Unit)
}
