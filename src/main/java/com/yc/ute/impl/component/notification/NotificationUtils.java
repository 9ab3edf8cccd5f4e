/*
 * Converts notification data between this component's impl classes and the SDK beans.
 * packageToType maps an app package name to a RemindType code. transform(Convention) copies an SDK
 * Convention into a ConventionImpl. transform(MessageImpl) copies a message into an SDK
 * MessageInfo and uses packageToType to pick its type unless the message is an SMS.
 */
package com.yc.ute.impl.component.notification;

import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtils {
    /**
     * Matches the exact package string against the RemindType package constants and returns the
     * paired type code. Any package not listed falls to TYPE_OTHERS, so an unlisted package gives
     * 4. The argument must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static int packageToType(String sourcePackage) {
        int type;
        switch (sourcePackage) {
            case RemindType.PACKAGE_NAME_QQ:
                type = RemindType.TYPE_QQ;
                break;
            case RemindType.PACKAGE_NAME_WECHAT:
                type = RemindType.TYPE_WECHAT;
                break;
            case RemindType.PACKAGE_NAME_FACEBOOK:
                type = RemindType.TYPE_FACEBOOK;
                break;
            case RemindType.PACKAGE_NAME_TWITTER:
                type = RemindType.TYPE_TWITTER;
                break;
            case RemindType.PACKAGE_NAME_WHATSAPP:
                type = RemindType.TYPE_WHATSAPP;
                break;
            // This is the only PACKAGE_NAME_SKYPE constant used as a case label, so the values of
            // the other three return TYPE_OTHERS.
            case RemindType.PACKAGE_NAME_SKYPE_2:
                type = RemindType.TYPE_SKYPE;
                break;
            case RemindType.PACKAGE_NAME_FACEBOOK_MESSENGER:
                type = RemindType.TYPE_FACEBOOK_MESSENGER;
                break;
            case RemindType.PACKAGE_NAME_HANGOUTS:
                type = RemindType.TYPE_HANGOUTS;
                break;
            case RemindType.PACKAGE_NAME_LINE:
                type = RemindType.TYPE_LINE;
                break;
            case RemindType.PACKAGE_NAME_LINKEDIN:
                type = RemindType.TYPE_LINKEDIN;
                break;
            case RemindType.PACKAGE_NAME_INSTAGRAM:
                type = RemindType.TYPE_INSTAGRAM;
                break;
            case RemindType.PACKAGE_NAME_VIBER:
                type = RemindType.TYPE_VIBER;
                break;
            case RemindType.PACKAGE_NAME_KAKAO_TALK:
                type = RemindType.TYPE_KAKAO_TALK;
                break;
            case RemindType.PACKAGE_NAME_VKONTAKTE:
                type = RemindType.TYPE_VKONTAKTE;
                break;
            case RemindType.PACKAGE_NAME_SNAPCHAT:
                type = RemindType.TYPE_SNAPCHAT;
                break;
            case RemindType.PACKAGE_NAME_GOOGLE_PLUS:
                type = RemindType.TYPE_GOOGLE_PLUS;
                break;
            case RemindType.PACKAGE_NAME_GMAIL:
                type = RemindType.TYPE_GMAIL;
                break;
            case RemindType.PACKAGE_NAME_FLICKR:
                type = RemindType.TYPE_FLICKR;
                break;
            case RemindType.PACKAGE_NAME_TUMBLR:
                type = RemindType.TYPE_TUMBLR;
                break;
            case RemindType.PACKAGE_NAME_PINTEREST:
                type = RemindType.TYPE_PINTEREST;
                break;
            case RemindType.PACKAGE_NAME_YouTube:
                type = RemindType.TYPE_YOUTUBE;
                break;
            case RemindType.PACKAGE_NAME_TELEGRAM:
                type = RemindType.TYPE_TELEGRAM;
                break;
            case RemindType.PACKAGE_NAME_TRUECALLER:
                type = RemindType.TYPE_TRUECALLER;
                break;
            case RemindType.PACKAGE_NAME_PAYTM:
                type = RemindType.TYPE_PAYTM;
                break;
            case RemindType.PACKAGE_NAME_ZALO:
                type = RemindType.TYPE_ZALO;
                break;
            case RemindType.PACKAGE_NAME_IMO:
                type = RemindType.TYPE_IMO;
                break;
            case RemindType.PACKAGE_NAME_MICROSOFT_TEAMS:
                type = RemindType.TYPE_MICROSOFT_TEAMS;
                break;
            case RemindType.PACKAGE_NAME_OK_RU:
                type = RemindType.TYPE_OK_RU;
                break;
            case RemindType.PACKAGE_NAME_YANDEX:
                type = RemindType.TYPE_YANDEX;
                break;
            // Catches every unlisted package, so the method always returns a code. Codes 30 to 61,
            // TYPE_SMS and TYPE_CALL are never produced here.
            default:
                type = RemindType.TYPE_OTHERS;
                break;
        }
        return type;
    }

    /**
     * Returns null for a null convention. The message type is copied directly, and each
     * TextConvention becomes a new TextConventionImpl with the same type, max length and encode
     * list, the list being passed on as the source item returns it.
     */
    public static ConventionImpl transform(Convention convention) {
        if (convention != null) {
            ConventionImpl conventionImpl = new ConventionImpl();
            conventionImpl.setMessageType(convention.getMessageType());
            // The list is rebuilt only when the source list is non-empty, so a null or empty
            // source leaves the result's list null rather than empty.
            if (convention.getTextConventionList() != null && convention.getTextConventionList().size() > 0) {
                List<ConventionImpl.TextConventionImpl> textConventionImplList = new ArrayList<>();
                for (Convention.TextConvention item : convention.getTextConventionList()) {
                    ConventionImpl.TextConventionImpl textConventionImpl = new ConventionImpl.TextConventionImpl();
                    textConventionImpl.setTextType(item.getTextType());
                    textConventionImpl.setMaxLength(item.getMaxLength());
                    textConventionImpl.setTextEncodeList(item.getTextEncodeList());
                    textConventionImplList.add(textConventionImpl);
                }
                conventionImpl.setTextConventionList(textConventionImplList);
            }
            return conventionImpl;
        }
        return null;
    }

    /**
     * Returns null for a null message. Id, vibrate flag, source package, contact, phone number,
     * title, content and app name are copied one to one; the type is not copied but derived below.
     */
    public static MessageInfo transform(MessageImpl message) {
        if (message != null) {
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setId(message.getMessageId());
            messageInfo.setVibrate(message.isVibrate());
            messageInfo.setSourcePackage(message.getSourcePackage());
            messageInfo.setContact(message.getContact());
            messageInfo.setPhoneNumber(message.getPhoneNumber());
            messageInfo.setTitle(message.getTitle());
            messageInfo.setContent(message.getContent());
            messageInfo.setAppName(message.getAppName());

            // message type 2 is an SMS; other types are mapped by source package
            if (message.getMessageType() == 2) {
                // A type-2 message becomes TYPE_SMS (3) whatever its package. Any other type, such
                // as the MessageImpl default of -1, goes through packageToType and so needs a
                // non-null source package.
                messageInfo.setType(RemindType.TYPE_SMS);
            } else {
                messageInfo.setType(packageToType(message.getSourcePackage()));
            }

            return messageInfo;
        }
        return null;
    }
}
