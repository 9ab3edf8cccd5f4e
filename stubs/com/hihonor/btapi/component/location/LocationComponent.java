package com.hihonor.btapi.component.location;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Stand-in for the watch vendor API type LocationComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface LocationComponent {
    <T> T generateParams(Class<T> paramClass);

    Response<EphemerisParams> getEphemerisParams();

    Response<GpsParam> getGpsParams();

    Response<?> sendGpsCoordinates(GpsCoordinates coordinates);

    void setEphemerRequiredResult(EphemerisRequired required);

    Response<?> setEphemerisStatus(int status);

    Response<?> setGpsParams(List<GpsParamsConfig> list);

    Response<?> setGpsSupportAbility(GpsSupportAbilityConfig config);

    Future<?> uploadEphemeris(List<String> list, FileService.MultiCallback callback);
}
