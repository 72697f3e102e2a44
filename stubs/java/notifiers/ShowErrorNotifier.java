// Stand-in for Tapsell Plus's show-error notifier (notifiers.ShowErrorNotifier, a shrunk lambda group):
// kind 1 tells a show's listener that its parameters failed the check (androidx/room/p_2 kind 3).
package notifiers;

import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.show.ShowParameter;

public final class ShowErrorNotifier implements Runnable {
    private final int kind;
    private final Object parameter;
    private final Object result;

    public ShowErrorNotifier(int kind, Object parameter, Object result) {
        this.kind = kind;
        this.parameter = parameter;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ShowParameter show = (ShowParameter) parameter;
            show.getAdShowListener().onError(new TapsellPlusErrorModel(show.getZoneLocalId(), null, ((ParameterResult) result).getErrorMessage()));
        }
    }
}
