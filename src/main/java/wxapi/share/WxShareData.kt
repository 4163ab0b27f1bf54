package wxapi.share

class WxShareData(
    var title: String?,
    var description: String?,
) {
    var thumbData: ByteArray? = null
    var coverUrl: String? = null   //封面 url 或者 file path
    /**
     * Also read as the video and web page URL by share tasks.
     */
    var musicUrl: String? = null  //音视频或者网页url
}
