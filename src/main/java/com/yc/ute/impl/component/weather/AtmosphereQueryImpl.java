/*
 * Holds one atmospheric pressure query as plain fields. Each setter overrides the base class,
 * stores its argument and returns this, so calls can be chained; the getters read the values back.
 * WeatherComponentImpl.generateParams hands out a new instance from builder() when asked for
 * AtmosphereQuery, and setAtmospherePressure passes it on.
 */
package com.yc.ute.impl.component.weather;

import com.hihonor.btapi.component.weather.AtmosphereQuery;

public class AtmosphereQueryImpl extends AtmosphereQuery {

    /**
     * Read by two getters: getInfoField, which boxes it into an Integer, and getInfoFiled, which
     * returns the int. Both give 0 until setInfoFiled runs.
     */
    private int infoFiled;
    private int pressure;
    /**
     * Stored apart from pressure; nothing in this class combines the two values.
     */
    private int pressureDecimal;
    private int unit;

    public static AtmosphereQueryImpl builder(){
        return new AtmosphereQueryImpl();
    }

    @Override
    public Integer getInfoField() {
        return infoFiled;
    }

    public int getInfoFiled() {
        return infoFiled;
    }

    public int getPressure() {
        return pressure;
    }

    public int getPressureDecimal() {
        return pressureDecimal;
    }

    public int getUnit() {
        return unit;
    }

    @Override
    public AtmosphereQuery setInfoFiled(int infoFiled) {
        this.infoFiled = infoFiled;
        return this;
    }

    @Override
    public AtmosphereQuery setPressure(int pressure) {
        this.pressure = pressure;
        return this;
    }

    @Override
    public AtmosphereQuery setPressureDecimal(int pressureDecimal) {
        this.pressureDecimal = pressureDecimal;
        return this;
    }

    @Override
    public AtmosphereQuery setUnit(int unit) {
        this.unit = unit;
        return this;
    }
}
