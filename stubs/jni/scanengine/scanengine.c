/* Stand-in for the app's native "scanengine" library behind com.cydafen.scan.core.Scanner (built for
 * Android only). Each native method of Scanner (and ImageProcessUtils.nSaveBitmap, the picture save that
 * the same library holds) is forwarded to the static method of the same name in
 * the Java class scanengine.ScanEngine (stubs/java), which does the image work. FindClass resolves
 * through the class loader of Scanner. */
#include <jni.h>

#define ENGINE "scanengine/ScanEngine"
#define BMP "Landroid/graphics/Bitmap;"

static jmethodID engine(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, ENGINE);
    if (*cls == NULL) return NULL;                   /* NoClassDefFoundError pending */
    return (*env)->GetStaticMethodID(env, *cls, name, sig);   /* NULL: NoSuchMethodError pending */
}

JNIEXPORT void JNICALL
Java_com_cydafen_scan_core_Scanner_nInit(JNIEnv *env, jobject self, jobject context) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nInit", "(Landroid/content/Context;)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, c, m, context);
}

JNIEXPORT jint JNICALL
Java_com_cydafen_scan_img_utils_ImageProcessUtils_nSaveBitmap(JNIEnv *env, jobject self, jobject bitmap,
                                                              jstring path, jint quality) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nSaveBitmap", "(" BMP "Ljava/lang/String;I)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, bitmap, path, quality);
}

JNIEXPORT void JNICALL
Java_com_cydafen_scan_core_Scanner_nNV21ToRGBA(JNIEnv *env, jobject self, jbyteArray data, jintArray rgba,
                                                jint width, jint height) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nNV21ToRGBA", "([B[III)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, c, m, data, rgba, width, height);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nGetPointsBitmap2(JNIEnv *env, jobject self, jobject bitmap) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nGetPointsBitmap2", "(" BMP ")" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nAdjustImage(JNIEnv *env, jobject self, jobject bitmap, jfloat contrast,
                                                 jfloat brightness) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nAdjustImage", "(" BMP "FF)" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap, contrast, brightness);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nSharpenImage(JNIEnv *env, jobject self, jobject bitmap, jfloat alpha) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nSharpenImage", "(" BMP "F)" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap, alpha);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nFilter(JNIEnv *env, jobject self, jobject bitmap, jint type) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nFilter", "(" BMP "I)" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap, type);
}

JNIEXPORT jfloatArray JNICALL
Java_com_cydafen_scan_core_Scanner_nGetPoints2(JNIEnv *env, jobject self, jobject bitmap) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nGetPoints2", "(" BMP ")[F");
    return m == NULL ? NULL : (jfloatArray) (*env)->CallStaticObjectMethod(env, c, m, bitmap);
}

JNIEXPORT jfloatArray JNICALL
Java_com_cydafen_scan_core_Scanner_nGetPointsByRawFrame(JNIEnv *env, jobject self, jbyteArray frame,
                                                         jint width, jint height) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nGetPointsByRawFrame", "([BII)[F");
    return m == NULL ? NULL : (jfloatArray) (*env)->CallStaticObjectMethod(env, c, m, frame, width, height);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nGetTransformed(JNIEnv *env, jobject self, jobject bitmap,
                                                    jfloat x0, jfloat y0, jfloat x1, jfloat y1,
                                                    jfloat x2, jfloat y2, jfloat x3, jfloat y3) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nGetTransformed", "(" BMP "FFFFFFFF)" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap, x0, y0, x1, y1, x2, y2, x3, y3);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nGetTransformedAndFilter(JNIEnv *env, jobject self, jobject bitmap,
                                                             jfloat x0, jfloat y0, jfloat x1, jfloat y1,
                                                             jfloat x2, jfloat y2, jfloat x3, jfloat y3,
                                                             jint type) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nGetTransformedAndFilter", "(" BMP "FFFFFFFFI)" BMP);
    return m == NULL ? NULL
                     : (*env)->CallStaticObjectMethod(env, c, m, bitmap, x0, y0, x1, y1, x2, y2, x3, y3, type);
}

JNIEXPORT jobject JNICALL
Java_com_cydafen_scan_core_Scanner_nCreatePDFSignImage(JNIEnv *env, jobject self, jobject bitmap, jint width,
                                                        jint height) {
    (void) self; jclass c; jmethodID m = engine(env, &c, "nCreatePDFSignImage", "(" BMP "II)" BMP);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, bitmap, width, height);
}
