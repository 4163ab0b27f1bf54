package util.hash

/** The bytes as lowercase hexadecimal text, two digits per byte. */
fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it) }
