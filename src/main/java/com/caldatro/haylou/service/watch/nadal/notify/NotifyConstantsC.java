/*
 * Declares an empty final class with no fields or methods.
 */
package com.caldatro.haylou.service.watch.nadal.notify;

public final class NotifyConstantsC {
}
