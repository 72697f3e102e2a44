package tunnel;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import java.io.FileDescriptor;

/**
 * Hands the VPN interface's descriptor to tun2socks over the Unix socket it listens on (--sock-path).
 * tun2socks is started just before, so the connect is tried a few times, waiting longer each time.
 */
public final class FdSender implements Runnable
{
    private final String sockPath;
    private final FileDescriptor fd;

    public FdSender(String sockPath, FileDescriptor fd)
    {
        this.sockPath = sockPath;
        this.fd = fd;
    }

    @Override
    public final void run()
    {
        for (int tries = 0; tries < 6; tries++)
        {
            try
            {
                Thread.sleep(50L << tries);
                LocalSocket socket = new LocalSocket();
                try
                {
                    socket.connect(new LocalSocketAddress(sockPath, LocalSocketAddress.Namespace.FILESYSTEM));
                    socket.setFileDescriptorsForSend(new FileDescriptor[]{fd});
                    socket.getOutputStream().write(42);
                }
                finally
                {
                    socket.close();
                }
                return;
            }
            catch (Exception e)
            {
                Log.e("FdSender", "send fd: " + e.getMessage());
            }
        }
    }
}
