package com.draviza.mediation.constants;

public class ServerSettings {

    /**
     * A null environment is allowed; RequestCode then gives the bare path.
     */
    public enum Environment {
        LIVE,
        NOORI,
        SHEEDA
    }

    // The server that RequestCode builds its URLs for
    public static Environment environment = Environment.LIVE;
}
