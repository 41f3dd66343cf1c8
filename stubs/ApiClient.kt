// Stands in for OkHttp's OkHttpClient under the name the DM image upload uses.
package unnamed

class ApiClient(@JvmField val client: okhttp3.OkHttpClient)
