/*
 * Defines the fixed portrait paper sizes, in pixels at 300 dpi, that output can use; each size is
 * its own class, and instances compare by value.
 */
package app.nordafen

/*
"name":"A3","width":3508,"height":4961,"dpi":300
"name":"A4","width":2480,"height":3508,"dpi":300
"name":"A5","width":1748,"height":2480,"dpi":300
"name":"B3","width":4169,"height":5906,"dpi":300
"name":"B4","width":2953,"height":4169,"dpi":300
"name":"B5","width":2079,"height":2953,"dpi":300
*/
sealed class PaperSize(val name: String, val width: Int, val height: Int, val dpi: Int) {
    /**
     * Width over height, e.g. A4 gives 2480 / 3508 ≈ 0.707, below 1 for every size here.
     */
    val ratio: Float = width.toDouble().div(height).toFloat()

    abstract class BasePaperSize(name: String, width: Int, height: Int)
        : PaperSize(name, width, height, 300)

    class A3 : BasePaperSize("A3", 3508, 4961)

    class A4 : BasePaperSize("A4", 2480, 3508)

    class A5 : BasePaperSize("A5", 1748, 2480)

    class B3 : BasePaperSize("B3", 4169, 5906)

    class B4 : BasePaperSize("B4", 2953, 4169)

    class B5 : BasePaperSize("B5", 2079, 2953)

    override fun equals(other: Any?): Boolean {
        // Each size is created anew with (), so two A4() instances match through the field
        // comparison below rather than through identity.
        if (super.equals(other)) {
            return true
        }
        other ?: return false
        if (other !is PaperSize) {
            return false
        }
        if (name != other.name || width != other.width || height != other.height || dpi != other.dpi) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = name.hashCode()
        return (width * 31 + height + dpi) * 31 + result
    }
}
