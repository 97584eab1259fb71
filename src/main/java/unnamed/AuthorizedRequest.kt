/*
 * Runs a request only after the client returns an access token. The token, this request and the
 * options then go to withAccessToken as one step.
 */
package unnamed

internal class AuthorizedRequest(
    sessionSuspender: DispatchFunction2,
    requestClient: RequestClient,
    shouldRetry: Debug,
    options: RequestOptions
) : AuthenticatedBase<HttpResponse>(sessionSuspender, requestClient, shouldRetry) {

    private val requiresAuth = options.requireSession

    override suspend fun executeRequest(
        method: String,
        options: Transform
    ): HttpResponse {
        // A null token ends the request with an AuthException whose message carries the URL parsed
        // from method, as formatted by describeUrl.
        val accessToken = client.resolveAccessToken(!requiresAuth)
            ?: throw AuthException(
                "You need to be logged in to perform this request\n" +
                        "URL: ${AuthConfig.describeUrl(parseUrl(method).build())}",
                0
            )

        val onCall = AuthRequestStep(accessToken, this, options)

        return withAccessToken(method, onCall)
    }
}
