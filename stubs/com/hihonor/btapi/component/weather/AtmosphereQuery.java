package com.hihonor.btapi.component.weather;

/**
 * Stand-in for the watch vendor API type AtmosphereQuery (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class AtmosphereQuery {
    public abstract Integer getInfoField();

    public abstract AtmosphereQuery setInfoFiled(int infoFiled);

    public abstract AtmosphereQuery setPressure(int pressure);

    public abstract AtmosphereQuery setPressureDecimal(int pressureDecimal);

    public abstract AtmosphereQuery setUnit(int unit);
}
