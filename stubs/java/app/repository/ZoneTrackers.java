// Stand-in for the Tapsell SDK's SDK-configuration callback (app.repository.ZoneTrackers, an SDK
// name) that deviceinfo.ExtraInfoCollector hands to the sdks/config call. The ad SDK isn't rebuilt:
// the reply is taken and not applied.
package app.repository;

import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZoneTrackers implements Callback<SdkConfigurationResponseModel> {
    @Override
    public void onResponse(Call<SdkConfigurationResponseModel> call, Response<SdkConfigurationResponseModel> response) {
    }

    @Override
    public void onFailure(Call<SdkConfigurationResponseModel> call, Throwable t) {
    }
}
