// Stand-in for okhttp's okhttp3.Route (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

import java.net.InetSocketAddress;

/**
 * The address a connection is made to. Routes to the same address are equal, so a set of routes
 * holds each address once.
 */
public final class Route {
    private final InetSocketAddress socketAddress;

    public Route(InetSocketAddress socketAddress) {
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        // okhttp also compares address and proxy.
        return other instanceof Route && ((Route) other).socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        return socketAddress.hashCode();
    }
}
