package constants

import android.content.Context
import android.provider.Telephony

/**
 * Packages of the messaging apps the watch knows by their own icon; their notifications go to
 * the watch by default, as do those of the phone's default SMS app.
 */
object NotificationConstant {
    object Pkg {
        const val WECHAT = "com.tencent.mm"
        const val QQ = "com.tencent.mobileqq"
        const val FACEBOOK = "com.facebook.katana"
        const val TWITTER = "com.twitter.android"
        const val WHATSAPP = "com.whatsapp"
        const val SKYPE = "com.skype.raider"
        const val MESSENGER = "com.facebook.orca"
        const val LINE = "jp.naver.line.android"
        const val LINKEDIN = "com.linkedin.android"
        const val INSTAGRAM = "com.instagram.android"
        const val VIBER = "com.viber.voip"
        const val KAKAO_TALK = "com.kakao.talk"
        const val VK = "com.vkontakte.android"
    }

    private val defaultPackages = setOf(
        Pkg.WECHAT, Pkg.QQ, Pkg.FACEBOOK, Pkg.TWITTER, Pkg.WHATSAPP, Pkg.SKYPE, Pkg.MESSENGER,
        Pkg.LINE, Pkg.LINKEDIN, Pkg.INSTAGRAM, Pkg.VIBER, Pkg.KAKAO_TALK, Pkg.VK
    )

    private var smsPackage: String? = null

    /** Looks up the phone's default SMS app. */
    @JvmStatic
    fun init(context: Context) {
        smsPackage = Telephony.Sms.getDefaultSmsPackage(context)
    }

    @JvmStatic
    fun isNotificationPackage(packageName: String): Boolean =
        packageName in defaultPackages || packageName == smsPackage
}
