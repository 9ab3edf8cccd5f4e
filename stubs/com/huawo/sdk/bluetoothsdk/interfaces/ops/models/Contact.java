package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Contact (the SDK is not served by any registry): a contact kept on the watch.
 */
public class Contact {
    private String id;
    private String name;
    private String number;
    private int colorR;
    private int colorG;
    private int colorB;

    public Contact() {
    }

    public Contact(String id, String name, String number, int colorR, int colorG, int colorB) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.colorR = colorR;
        this.colorG = colorG;
        this.colorB = colorB;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getColorR() {
        return colorR;
    }

    public int getColorG() {
        return colorG;
    }

    public int getColorB() {
        return colorB;
    }
}
