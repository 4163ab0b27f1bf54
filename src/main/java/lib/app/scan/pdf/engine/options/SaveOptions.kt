package lib.app.scan.pdf.engine.options

/**
 * How a PDF is saved, written out as MuPDF's option string by [toString].
 * [password]: null keeps the document's encryption, "" removes it, any other value encrypts with it.
 * [optimize]: compress streams and drop unused objects.
 */
class SaveOptions(val password: String? = null, val optimize: Boolean = false) {
    override fun toString(): String {
        val opts = ArrayList<String>()
        if (optimize) {
            opts.add("compress")
            opts.add("garbage")
        }
        when {
            password == null -> {}
            password.isEmpty() -> opts.add("decrypt")
            else -> {
                opts.add("encrypt=aes-256")
                opts.add("user-password=$password")
                opts.add("owner-password=$password")
            }
        }
        return opts.joinToString(",")
    }
}
