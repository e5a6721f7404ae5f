// Stands in for OkHttp's Protocol under the caller's name: it is okhttp3.Protocol.
package unnamed

typealias HttpProtocol = okhttp3.Protocol
