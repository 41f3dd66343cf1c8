// Stands in for media3-session's MediaSessionServiceImpl, which a ServiceBinder hands to bound clients.
package unnamed;

public class ServiceImpl {
}
