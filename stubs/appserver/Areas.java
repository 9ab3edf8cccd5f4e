// Part of the app-server stand-in: the one place where each API area registers its endpoints.
// A part that serves more calls adds its area class beside these and one line here.
package appserver;

final class Areas {

    private Areas() {
    }

    static void registerAll(AppServer server) {
        server.addArea(new AccountArea()).register(server);
        server.addArea(new AppInfoArea()).register(server);
        server.addArea(new CommonArea()).register(server);
        server.addArea(new DeviceArea()).register(server);
        server.addArea(new DialArea()).register(server);
        server.addArea(new HealthArea()).register(server);
        server.addArea(new MineArea()).register(server);
        server.addArea(new WeatherArea()).register(server);
        server.addArea(new SettingArea()).register(server);
        server.addArea(new SportArea()).register(server);
    }
}
