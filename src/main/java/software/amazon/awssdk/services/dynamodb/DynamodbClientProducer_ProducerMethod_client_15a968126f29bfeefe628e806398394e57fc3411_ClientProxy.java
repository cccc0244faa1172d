/*
 * Forwards every DynamoDbClient call to a client instance held by the dependency-injection
 * container, so code that injects this object reaches that instance through it. The constructor
 * finds the bean by its id and captures the active context for the bean's scope. arc$delegate then
 * asks that context for the instance on every call, and each interface method, plus toString,
 * passes its arguments and its result straight through. No instance is cached in this object, and
 * the two ClientProxy methods expose the resolved instance and the bean metadata to the container.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;


/**
 * Because it implements DynamoDbClient directly, it can be injected wherever that interface is
 * expected, but an instanceof check against a concrete client class sees this class instead.
 */
public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy
        implements ClientProxy, DynamoDbClient {
    /**
     * Bean metadata found by id at construction; it never changes, is passed to the context on
     * every lookup and is returned by arc_bean.
     */
    private final InjectableBean bean;
    /**
     * Context of the bean's scope, captured once; every delegate lookup goes through this same
     * object, and nothing here replaces it later.
     */
    private final InjectableContext context;

    /**
     * The beanId must name a bean the container knows; the id itself is not kept after these
     * lookups.
     */
    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        // If this lookup yields null, the getScope call on the next line throws
        // NullPointerException, so an unknown id fails at construction rather than at first use.
        this.bean = container.bean(beanId);
        // Must follow the bean lookup because the scope comes from the bean; the context is
        // resolved now, not per call.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Resolves the instance on every call by passing the captured context and bean to the
     * container helper; the cast is checked only at run time, so an instance that is not a
     * DynamoDbClient fails here with ClassCastException.
     */
    private DynamoDbClient arc$delegate() {
        return (DynamoDbClient) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Lets the container unwrap the proxy; it performs the same lookup as any client call rather
     * than returning a stored reference.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Returns the stored metadata without touching the context, so it answers even before any
     * instance has been resolved.
     */
    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Both batchExecuteStatement overloads pass their argument through unchanged; with the
     * Consumer form the builder lambda is applied by the delegate, not here, so any exception it
     * throws surfaces from inside the forwarded call.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementResponse batchExecuteStatement(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementRequest.Builder> arg0) {
        return this.arc$delegate().batchExecuteStatement(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementResponse batchExecuteStatement(software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementRequest arg0) {
        return this.arc$delegate().batchExecuteStatement(arg0);
    }

    /**
     * The response is returned exactly as the delegate gives it, including any unprocessed keys;
     * nothing here retries, so a caller that needs every item must resend those keys itself.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchGetItemResponse batchGetItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest.Builder> arg0) {
        return this.arc$delegate().batchGetItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchGetItemResponse batchGetItem(software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest arg0) {
        return this.arc$delegate().batchGetItem(arg0);
    }

    /**
     * The paginator comes from the instance resolved at this moment and issues its page requests
     * through that instance as it is iterated, so later pages do not go back through this proxy.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemIterable batchGetItemPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest.Builder> arg0) {
        return this.arc$delegate().batchGetItemPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemIterable batchGetItemPaginator(software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest arg0) {
        return this.arc$delegate().batchGetItemPaginator(arg0);
    }

    /**
     * As with batchGetItem, unprocessed write requests come back in the response untouched; this
     * layer does not resubmit them.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchWriteItemResponse batchWriteItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.BatchWriteItemRequest.Builder> arg0) {
        return this.arc$delegate().batchWriteItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.BatchWriteItemResponse batchWriteItem(software.amazon.awssdk.services.dynamodb.model.BatchWriteItemRequest arg0) {
        return this.arc$delegate().batchWriteItem(arg0);
    }

    /**
     * close is forwarded to the instance held by the bean's context, which every holder of this
     * proxy reaches; the proxy holds no resources of its own to release.
     */
    @Override
    public void close() {
        this.arc$delegate().close();
    }

    /**
     * Backup and table creation calls are plain forwards: one context lookup, then the request
     * goes out and the response object is returned as is.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateBackupResponse createBackup(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.CreateBackupRequest.Builder> arg0) {
        return this.arc$delegate().createBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateBackupResponse createBackup(software.amazon.awssdk.services.dynamodb.model.CreateBackupRequest arg0) {
        return this.arc$delegate().createBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableResponse createGlobalTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableRequest.Builder> arg0) {
        return this.arc$delegate().createGlobalTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableResponse createGlobalTable(software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableRequest arg0) {
        return this.arc$delegate().createGlobalTable(arg0);
    }

    /**
     * createTable returns as soon as the delegate does; the response describes the table as the
     * service reported it at that point, and waiting until it is usable is left to the caller, for
     * example through waiter().
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateTableResponse createTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.CreateTableRequest.Builder> arg0) {
        return this.arc$delegate().createTable(arg0);
    }

    /**
     * The request-object overload hands over an already built request; this proxy neither copies
     * nor checks it, so the caller's object is the one the delegate receives.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.CreateTableResponse createTable(software.amazon.awssdk.services.dynamodb.model.CreateTableRequest arg0) {
        return this.arc$delegate().createTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteBackupResponse deleteBackup(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DeleteBackupRequest.Builder> arg0) {
        return this.arc$delegate().deleteBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteBackupResponse deleteBackup(software.amazon.awssdk.services.dynamodb.model.DeleteBackupRequest arg0) {
        return this.arc$delegate().deleteBackup(arg0);
    }

    /**
     * Deletes forward argument and result unchanged; conditional-check failures and other service
     * errors thrown by the delegate reach the caller as thrown, since no method here catches
     * anything.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteItemResponse deleteItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DeleteItemRequest.Builder> arg0) {
        return this.arc$delegate().deleteItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteItemResponse deleteItem(software.amazon.awssdk.services.dynamodb.model.DeleteItemRequest arg0) {
        return this.arc$delegate().deleteItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteTableResponse deleteTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DeleteTableRequest.Builder> arg0) {
        return this.arc$delegate().deleteTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DeleteTableResponse deleteTable(software.amazon.awssdk.services.dynamodb.model.DeleteTableRequest arg0) {
        return this.arc$delegate().deleteTable(arg0);
    }

    /**
     * From here the describe calls forward one to one: the Consumer and request overloads of each
     * name reach the delegate's matching overload, so any difference between the two forms comes
     * from the delegate.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeBackupResponse describeBackup(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeBackupRequest.Builder> arg0) {
        return this.arc$delegate().describeBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeBackupResponse describeBackup(software.amazon.awssdk.services.dynamodb.model.DescribeBackupRequest arg0) {
        return this.arc$delegate().describeBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsResponse describeContinuousBackups(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsRequest.Builder> arg0) {
        return this.arc$delegate().describeContinuousBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsResponse describeContinuousBackups(software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsRequest arg0) {
        return this.arc$delegate().describeContinuousBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsResponse describeContributorInsights(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsRequest.Builder> arg0) {
        return this.arc$delegate().describeContributorInsights(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsResponse describeContributorInsights(software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsRequest arg0) {
        return this.arc$delegate().describeContributorInsights(arg0);
    }

    /**
     * This no-argument overload forwards to the delegate's own no-argument form rather than
     * building an empty request here, so the delegate decides what the default request is.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsResponse describeEndpoints() {
        return this.arc$delegate().describeEndpoints();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsResponse describeEndpoints(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsRequest.Builder> arg0) {
        return this.arc$delegate().describeEndpoints(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsResponse describeEndpoints(software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsRequest arg0) {
        return this.arc$delegate().describeEndpoints(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeExportResponse describeExport(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeExportRequest.Builder> arg0) {
        return this.arc$delegate().describeExport(arg0);
    }

    /**
     * describeExport and describeImport report on work started by exportTableToPointInTime and
     * importTable; each call asks again, since nothing from an earlier answer is kept here.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeExportResponse describeExport(software.amazon.awssdk.services.dynamodb.model.DescribeExportRequest arg0) {
        return this.arc$delegate().describeExport(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableResponse describeGlobalTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableRequest.Builder> arg0) {
        return this.arc$delegate().describeGlobalTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableResponse describeGlobalTable(software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableRequest arg0) {
        return this.arc$delegate().describeGlobalTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsResponse describeGlobalTableSettings(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsRequest.Builder> arg0) {
        return this.arc$delegate().describeGlobalTableSettings(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsResponse describeGlobalTableSettings(software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsRequest arg0) {
        return this.arc$delegate().describeGlobalTableSettings(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeImportResponse describeImport(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeImportRequest.Builder> arg0) {
        return this.arc$delegate().describeImport(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeImportResponse describeImport(software.amazon.awssdk.services.dynamodb.model.DescribeImportRequest arg0) {
        return this.arc$delegate().describeImport(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationResponse describeKinesisStreamingDestination(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationRequest.Builder> arg0) {
        return this.arc$delegate().describeKinesisStreamingDestination(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationResponse describeKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationRequest arg0) {
        return this.arc$delegate().describeKinesisStreamingDestination(arg0);
    }

    /**
     * Same no-argument pattern as describeEndpoints: the default request is left to the delegate.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeLimitsResponse describeLimits() {
        return this.arc$delegate().describeLimits();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeLimitsResponse describeLimits(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeLimitsRequest.Builder> arg0) {
        return this.arc$delegate().describeLimits(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeLimitsResponse describeLimits(software.amazon.awssdk.services.dynamodb.model.DescribeLimitsRequest arg0) {
        return this.arc$delegate().describeLimits(arg0);
    }

    /**
     * describeTable is the usual way to poll a table's status; each poll through this proxy
     * repeats the context lookup before the request is sent.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTableResponse describeTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest.Builder> arg0) {
        return this.arc$delegate().describeTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTableResponse describeTable(software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest arg0) {
        return this.arc$delegate().describeTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingResponse describeTableReplicaAutoScaling(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingRequest.Builder> arg0) {
        return this.arc$delegate().describeTableReplicaAutoScaling(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingResponse describeTableReplicaAutoScaling(software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingRequest arg0) {
        return this.arc$delegate().describeTableReplicaAutoScaling(arg0);
    }

    /**
     * Time-to-live settings are read through the delegate on every call; no earlier answer is
     * cached, so each result is the service's answer at that time.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveResponse describeTimeToLive(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveRequest.Builder> arg0) {
        return this.arc$delegate().describeTimeToLive(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveResponse describeTimeToLive(software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveRequest arg0) {
        return this.arc$delegate().describeTimeToLive(arg0);
    }

    /**
     * Streaming-destination enable and disable calls are forwarded untouched; the proxy adds no
     * validation, so malformed requests are rejected by the delegate or the service.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationResponse disableKinesisStreamingDestination(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationRequest.Builder> arg0) {
        return this.arc$delegate().disableKinesisStreamingDestination(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationResponse disableKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationRequest arg0) {
        return this.arc$delegate().disableKinesisStreamingDestination(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationResponse enableKinesisStreamingDestination(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationRequest.Builder> arg0) {
        return this.arc$delegate().enableKinesisStreamingDestination(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationResponse enableKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationRequest arg0) {
        return this.arc$delegate().enableKinesisStreamingDestination(arg0);
    }

    /**
     * PartiQL statements for executeStatement and executeTransaction reach the delegate verbatim;
     * the statement text and its parameters are never inspected or rewritten here.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExecuteStatementResponse executeStatement(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ExecuteStatementRequest.Builder> arg0) {
        return this.arc$delegate().executeStatement(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExecuteStatementResponse executeStatement(software.amazon.awssdk.services.dynamodb.model.ExecuteStatementRequest arg0) {
        return this.arc$delegate().executeStatement(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionResponse executeTransaction(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionRequest.Builder> arg0) {
        return this.arc$delegate().executeTransaction(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionResponse executeTransaction(software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionRequest arg0) {
        return this.arc$delegate().executeTransaction(arg0);
    }

    /**
     * Export and import requests start long-running work on the service side, and this call
     * returns with the delegate's response as soon as the delegate does; progress is tracked
     * through the describe calls.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeResponse exportTableToPointInTime(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeRequest.Builder> arg0) {
        return this.arc$delegate().exportTableToPointInTime(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeResponse exportTableToPointInTime(software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeRequest arg0) {
        return this.arc$delegate().exportTableToPointInTime(arg0);
    }

    /**
     * When no item matches the key, the delegate's response is passed back as is, not turned into
     * null or an exception here.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.GetItemResponse getItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.GetItemRequest.Builder> arg0) {
        return this.arc$delegate().getItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.GetItemResponse getItem(software.amazon.awssdk.services.dynamodb.model.GetItemRequest arg0) {
        return this.arc$delegate().getItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ImportTableResponse importTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ImportTableRequest.Builder> arg0) {
        return this.arc$delegate().importTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ImportTableResponse importTable(software.amazon.awssdk.services.dynamodb.model.ImportTableRequest arg0) {
        return this.arc$delegate().importTable(arg0);
    }

    /**
     * listBackups, listGlobalTables and listTables each keep a no-argument overload that forwards
     * to the delegate's own no-argument form.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListBackupsResponse listBackups() {
        return this.arc$delegate().listBackups();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListBackupsResponse listBackups(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListBackupsRequest.Builder> arg0) {
        return this.arc$delegate().listBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListBackupsResponse listBackups(software.amazon.awssdk.services.dynamodb.model.ListBackupsRequest arg0) {
        return this.arc$delegate().listBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsResponse listContributorInsights(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest.Builder> arg0) {
        return this.arc$delegate().listContributorInsights(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsResponse listContributorInsights(software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest arg0) {
        return this.arc$delegate().listContributorInsights(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsIterable listContributorInsightsPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest.Builder> arg0) {
        return this.arc$delegate().listContributorInsightsPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsIterable listContributorInsightsPaginator(software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest arg0) {
        return this.arc$delegate().listContributorInsightsPaginator(arg0);
    }

    /**
     * listExports and listImports return one page per call; following the continuation token is
     * left to the caller or to the paginator methods.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListExportsResponse listExports(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListExportsRequest.Builder> arg0) {
        return this.arc$delegate().listExports(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListExportsResponse listExports(software.amazon.awssdk.services.dynamodb.model.ListExportsRequest arg0) {
        return this.arc$delegate().listExports(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListExportsIterable listExportsPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListExportsRequest.Builder> arg0) {
        return this.arc$delegate().listExportsPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListExportsIterable listExportsPaginator(software.amazon.awssdk.services.dynamodb.model.ListExportsRequest arg0) {
        return this.arc$delegate().listExportsPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesResponse listGlobalTables() {
        return this.arc$delegate().listGlobalTables();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesResponse listGlobalTables(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesRequest.Builder> arg0) {
        return this.arc$delegate().listGlobalTables(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesResponse listGlobalTables(software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesRequest arg0) {
        return this.arc$delegate().listGlobalTables(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListImportsResponse listImports(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListImportsRequest.Builder> arg0) {
        return this.arc$delegate().listImports(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListImportsResponse listImports(software.amazon.awssdk.services.dynamodb.model.ListImportsRequest arg0) {
        return this.arc$delegate().listImports(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListImportsIterable listImportsPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListImportsRequest.Builder> arg0) {
        return this.arc$delegate().listImportsPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListImportsIterable listImportsPaginator(software.amazon.awssdk.services.dynamodb.model.ListImportsRequest arg0) {
        return this.arc$delegate().listImportsPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListTablesResponse listTables() {
        return this.arc$delegate().listTables();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListTablesResponse listTables(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListTablesRequest.Builder> arg0) {
        return this.arc$delegate().listTables(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListTablesResponse listTables(software.amazon.awssdk.services.dynamodb.model.ListTablesRequest arg0) {
        return this.arc$delegate().listTables(arg0);
    }

    /**
     * The no-argument paginator walks every table name page by page; it is obtained from the
     * delegate in one call, and later pages come from that same instance.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListTablesIterable listTablesPaginator() {
        return this.arc$delegate().listTablesPaginator();
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListTablesIterable listTablesPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListTablesRequest.Builder> arg0) {
        return this.arc$delegate().listTablesPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ListTablesIterable listTablesPaginator(software.amazon.awssdk.services.dynamodb.model.ListTablesRequest arg0) {
        return this.arc$delegate().listTablesPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceResponse listTagsOfResource(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceRequest.Builder> arg0) {
        return this.arc$delegate().listTagsOfResource(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceResponse listTagsOfResource(software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceRequest arg0) {
        return this.arc$delegate().listTagsOfResource(arg0);
    }

    /**
     * putItem hands the request to the delegate unchanged; return values and consumed-capacity
     * details requested in it come back in the delegate's response untouched.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.PutItemResponse putItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.PutItemRequest.Builder> arg0) {
        return this.arc$delegate().putItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.PutItemResponse putItem(software.amazon.awssdk.services.dynamodb.model.PutItemRequest arg0) {
        return this.arc$delegate().putItem(arg0);
    }

    /**
     * query returns a single page; the last evaluated key in the response is passed back as is,
     * and continuing from it is left to the caller or to queryPaginator.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.QueryResponse query(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.QueryRequest.Builder> arg0) {
        return this.arc$delegate().query(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.QueryResponse query(software.amazon.awssdk.services.dynamodb.model.QueryRequest arg0) {
        return this.arc$delegate().query(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.QueryIterable queryPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.QueryRequest.Builder> arg0) {
        return this.arc$delegate().queryPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.QueryIterable queryPaginator(software.amazon.awssdk.services.dynamodb.model.QueryRequest arg0) {
        return this.arc$delegate().queryPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupResponse restoreTableFromBackup(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupRequest.Builder> arg0) {
        return this.arc$delegate().restoreTableFromBackup(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupResponse restoreTableFromBackup(software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupRequest arg0) {
        return this.arc$delegate().restoreTableFromBackup(arg0);
    }

    /**
     * Restore calls return once the delegate returns; the restored table is still being built on
     * the service side after that, so readiness has to be checked separately.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeResponse restoreTableToPointInTime(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeRequest.Builder> arg0) {
        return this.arc$delegate().restoreTableToPointInTime(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeResponse restoreTableToPointInTime(software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeRequest arg0) {
        return this.arc$delegate().restoreTableToPointInTime(arg0);
    }

    /**
     * scan works like query here: one response per call, with continuation left to the caller or
     * to scanPaginator.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.ScanResponse scan(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ScanRequest.Builder> arg0) {
        return this.arc$delegate().scan(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.ScanResponse scan(software.amazon.awssdk.services.dynamodb.model.ScanRequest arg0) {
        return this.arc$delegate().scan(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ScanIterable scanPaginator(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.ScanRequest.Builder> arg0) {
        return this.arc$delegate().scanPaginator(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.paginators.ScanIterable scanPaginator(software.amazon.awssdk.services.dynamodb.model.ScanRequest arg0) {
        return this.arc$delegate().scanPaginator(arg0);
    }

    /**
     * Configuration and service name are read from the resolved instance each time, so they
     * describe that instance and nothing stored in the proxy.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.DynamoDbServiceClientConfiguration serviceClientConfiguration() {
        return this.arc$delegate().serviceClientConfiguration();
    }

    @Override
    public java.lang.String serviceName() {
        return this.arc$delegate().serviceName();
    }

    /**
     * Tagging calls forward unchanged; the resource is named inside the request, so one proxy
     * serves any resource the delegate can reach.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.TagResourceResponse tagResource(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.TagResourceRequest.Builder> arg0) {
        return this.arc$delegate().tagResource(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.TagResourceResponse tagResource(software.amazon.awssdk.services.dynamodb.model.TagResourceRequest arg0) {
        return this.arc$delegate().tagResource(arg0);
    }

    /**
     * Transactional reads and writes are single forwards: the whole transaction goes to the
     * delegate in one call, and a cancelled transaction surfaces as whatever exception the
     * delegate throws.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.TransactGetItemsResponse transactGetItems(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.TransactGetItemsRequest.Builder> arg0) {
        return this.arc$delegate().transactGetItems(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.TransactGetItemsResponse transactGetItems(software.amazon.awssdk.services.dynamodb.model.TransactGetItemsRequest arg0) {
        return this.arc$delegate().transactGetItems(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsResponse transactWriteItems(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsRequest.Builder> arg0) {
        return this.arc$delegate().transactWriteItems(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsResponse transactWriteItems(software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsRequest arg0) {
        return this.arc$delegate().transactWriteItems(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UntagResourceResponse untagResource(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UntagResourceRequest.Builder> arg0) {
        return this.arc$delegate().untagResource(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UntagResourceResponse untagResource(software.amazon.awssdk.services.dynamodb.model.UntagResourceRequest arg0) {
        return this.arc$delegate().untagResource(arg0);
    }

    /**
     * The settings updates from here on follow the same pattern of one lookup and one forward;
     * none is retried, merged or batched by this proxy.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsResponse updateContinuousBackups(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsRequest.Builder> arg0) {
        return this.arc$delegate().updateContinuousBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsResponse updateContinuousBackups(software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsRequest arg0) {
        return this.arc$delegate().updateContinuousBackups(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsResponse updateContributorInsights(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsRequest.Builder> arg0) {
        return this.arc$delegate().updateContributorInsights(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsResponse updateContributorInsights(software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsRequest arg0) {
        return this.arc$delegate().updateContributorInsights(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableResponse updateGlobalTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableRequest.Builder> arg0) {
        return this.arc$delegate().updateGlobalTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableResponse updateGlobalTable(software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableRequest arg0) {
        return this.arc$delegate().updateGlobalTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsResponse updateGlobalTableSettings(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsRequest.Builder> arg0) {
        return this.arc$delegate().updateGlobalTableSettings(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsResponse updateGlobalTableSettings(software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsRequest arg0) {
        return this.arc$delegate().updateGlobalTableSettings(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse updateItem(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateItemRequest.Builder> arg0) {
        return this.arc$delegate().updateItem(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse updateItem(software.amazon.awssdk.services.dynamodb.model.UpdateItemRequest arg0) {
        return this.arc$delegate().updateItem(arg0);
    }

    /**
     * updateTable, like createTable, returns before the change finishes on the service side;
     * waiting is done through waiter() or by polling describeTable.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTableResponse updateTable(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateTableRequest.Builder> arg0) {
        return this.arc$delegate().updateTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTableResponse updateTable(software.amazon.awssdk.services.dynamodb.model.UpdateTableRequest arg0) {
        return this.arc$delegate().updateTable(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingResponse updateTableReplicaAutoScaling(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingRequest.Builder> arg0) {
        return this.arc$delegate().updateTableReplicaAutoScaling(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingResponse updateTableReplicaAutoScaling(software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingRequest arg0) {
        return this.arc$delegate().updateTableReplicaAutoScaling(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveResponse updateTimeToLive(java.util.function.Consumer<software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveRequest.Builder> arg0) {
        return this.arc$delegate().updateTimeToLive(arg0);
    }

    @Override
    public software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveResponse updateTimeToLive(software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveRequest arg0) {
        return this.arc$delegate().updateTimeToLive(arg0);
    }

    /**
     * The waiter is obtained from the instance resolved in this call, so a waiter kept by the
     * caller goes on using that instance rather than this proxy.
     */
    @Override
    public software.amazon.awssdk.services.dynamodb.waiters.DynamoDbWaiter waiter() {
        return this.arc$delegate().waiter();
    }

    /**
     * toString is forwarded too, so printing or logging the proxy performs a context lookup and
     * shows the delegate's text, not a description of the proxy.
     */
    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
