/*
 * Declares the base interface for AWS service clients; its default serviceClientConfiguration
 * throws UnsupportedOperationException unless a client overrides it.
 */
package software.amazon.awssdk.awscore;

import software.amazon.awssdk.annotations.SdkPublicApi;
import software.amazon.awssdk.annotations.ThreadSafe;
import software.amazon.awssdk.core.SdkClient;

/**
 * Base interface for all AWS service clients.
 */
@SdkPublicApi
@ThreadSafe
public interface AwsClient extends SdkClient {

    @Override
    default AwsServiceClientConfiguration serviceClientConfiguration() {
        throw new UnsupportedOperationException();
    }
}
