package app.vpn

/**
 * One server share link taken apart by [ShareLinkParser.parseUrl]: the user part before '@'
 * (id or password), host, port, the query parameters and the name after '#'.
 */
class ServerConfig(
    @JvmField val userId: String,
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val params: Map<String, String>,
    @JvmField val tag: String,
)
