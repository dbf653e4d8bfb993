// Stand-in for the Scaledrone real-time messaging client (com.scaledrone.lib.Scaledrone). The
// service is outside the project's reach; the app only keeps a field of this type and never
// connects, so the class carries no behaviour.
package com.scaledrone.lib;

public class Scaledrone {
}
