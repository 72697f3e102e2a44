/*
 * Fetches a token for the stored user's code and hands it to Lanledor.setToken. A null token is
 * instead reported as a "net_token_error" event whose payload is an empty JSON object. Any
 * exception is caught and printed, so the task ends without rethrowing.
 */
package app.vpn;

import com.quic.sdk.QuicUtil;

import lanledor.Lanledor;

import app.util.SscsStore;

import org.json.JSONObject;

import report.ReportManager;

public final class TokenUpdateTask implements Runnable
{
    public TokenUpdateTask(long l)
    {
    }

    @Override
    public final void run()
    {
        try
        {
            SscsStore sscs = SscsStore.getInstance();
            String str;
            str = QuicUtil.getToken(Integer.valueOf(sscs.getModel().userCode));
            if(str == null)
            {
                ReportManager.logEvent("net_token_error", new JSONObject().toString(), false);
            }
            else
            {
                Lanledor.setToken(str);
            }
            return;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
