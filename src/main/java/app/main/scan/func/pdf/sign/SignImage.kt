package app.main.scan.func.pdf.sign

/** A saved signature picture (path of its PNG), kept as JSON in the key-value store. */
data class SignImage(val pageUri: String)
