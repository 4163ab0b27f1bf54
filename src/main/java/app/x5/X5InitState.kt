/*
 * Holds the X5 install flag that X5InitCallback writes after view init.
 */
package app.x5

/*
X5core是否安装
 */
object X5InitState {
    var x5Installed = false
}
