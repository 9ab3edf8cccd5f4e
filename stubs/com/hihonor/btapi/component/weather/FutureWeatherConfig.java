package com.hihonor.btapi.component.weather;

import java.util.List;

/**
 * Stand-in for the watch vendor API type FutureWeatherConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class FutureWeatherConfig {
    public abstract FutureWeatherConfig setDayWeatherList(List<DayWeather> dayWeatherList);

    public abstract FutureWeatherConfig setHourWeatherList(List<HourWeather> hourWeatherList);

    /** One day's forecast. */
    public static class DayWeather {
        private int timestamp;
        private int phenomenon;
        private int lowestTemperature;
        private int highestTemperature;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getPhenomenon() {
            return phenomenon;
        }

        public void setPhenomenon(int phenomenon) {
            this.phenomenon = phenomenon;
        }

        public int getLowestTemperature() {
            return lowestTemperature;
        }

        public void setLowestTemperature(int lowestTemperature) {
            this.lowestTemperature = lowestTemperature;
        }

        public int getHighestTemperature() {
            return highestTemperature;
        }

        public void setHighestTemperature(int highestTemperature) {
            this.highestTemperature = highestTemperature;
        }
    }

    /** One hour's forecast; the app sends none. */
    public static class HourWeather {
    }

    public abstract List<DayWeather> getDayWeatherList();

    public abstract List<HourWeather> getHourWeatherList();
}
