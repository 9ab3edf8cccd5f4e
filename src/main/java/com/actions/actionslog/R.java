package com.actions.actionslog;

public final class R {

    private R() {
    }
}
