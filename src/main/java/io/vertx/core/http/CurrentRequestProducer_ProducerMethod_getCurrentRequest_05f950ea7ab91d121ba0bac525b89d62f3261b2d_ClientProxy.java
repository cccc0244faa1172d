/*
 * Stands in for the HTTP server request produced by a producer method, so code can hold one
 * injected reference while each call reaches the instance the bean resolves to at that moment.
 * Only the bean is stored. delegate() fetches the target through the container on every call, and
 * each interface method forwards its arguments and result unchanged. Unlike the Uni proxy, this
 * one captures no context at construction.
 */
package io.vertx.core.http;

import io.netty.handler.codec.DecoderResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.net.HostAndPort;
import io.vertx.core.net.NetSocket;
import io.vertx.core.net.SocketAddress;
import io.vertx.core.streams.Pipe;
import io.vertx.core.streams.ReadStream;
import io.vertx.core.streams.StreamBase;
import io.vertx.core.streams.WriteStream;

import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy
        implements ClientProxy, HttpServerRequest {

  public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy(String identifier) {
    super();
    // Only the bean is looked up here, and the request instance to use is decided later, on each
    // call.
    bean = Arc.container().bean(identifier);
  }

  private final InjectableBean bean;

  private HttpServerRequest delegate() {
    InjectableBean bean = this.bean;
    // Asks the container for the bean's current instance on every call instead of caching it, so a
    // held proxy reaches whatever instance is current when it is used.
    return (HttpServerRequest) ClientProxies.getDelegate(bean);
  }

  @Override
  public boolean isSSL() {
    // Each accessor below resolves the delegate separately, so two calls on the proxy can reach
    // different instances if the current one changes between them.
    return delegate().isSSL();
  }

  @Override
  public SSLSession sslSession() {
    return delegate().sslSession();
  }

  @Override
  public X509Certificate[] peerCertificateChain() throws SSLPeerUnverifiedException {
    // The checked SSLPeerUnverifiedException from the target propagates unchanged.
    return delegate().peerCertificateChain();
  }

  @Override
  public String query() {
    return delegate().query();
  }

  @Override
  public String scheme() {
    return delegate().scheme();
  }

  @Override
  public String host() {
    return delegate().host();
  }

  @Override
  public HostAndPort authority() {
    return delegate().authority();
  }

  @Override
  public long bytesRead() {
    return delegate().bytesRead();
  }

  @Override
  public HttpServerResponse response() {
    // The response comes straight from the target request and is not wrapped in another proxy.
    return delegate().response();
  }

  @Override
  public HttpServerRequest customFrameHandler(Handler<HttpFrame> handler) {
    return delegate().customFrameHandler(handler);
  }

  @Override
  public HttpConnection connection() {
    return delegate().connection();
  }

  @Override
  public HttpVersion version() {
    return delegate().version();
  }

  @Override
  public int streamId() {
    return delegate().streamId();
  }

  @Override
  public HttpMethod method() {
    return delegate().method();
  }

  @Override
  public boolean isExpectMultipart() {
    return delegate().isExpectMultipart();
  }

  @Override
  public HttpServerRequest streamPriorityHandler(Handler<StreamPriority> handler) {
    return delegate().streamPriorityHandler(handler);
  }

  @Override
  public HttpServerRequest setExpectMultipart(boolean bl) {
    // Fluent setters return the target's result, so chaining continues on that object rather than
    // on this proxy.
    return delegate().setExpectMultipart(bl);
  }

  @Override
  public DecoderResult decoderResult() {
    return delegate().decoderResult();
  }

  @Override
  public StreamPriority streamPriority() {
    return delegate().streamPriority();
  }

  @Override
  public HttpServerRequest uploadHandler(Handler<HttpServerFileUpload> handler) {
    return delegate().uploadHandler(handler);
  }

  @Override
  public MultiMap params() {
    // params and headers hand back the target's MultiMap, so changes made through the returned
    // object act on that object, not on the proxy.
    return delegate().params();
  }

  @Override
  public MultiMap headers() {
    return delegate().headers();
  }

  @Override
  public String getHeader(String string) {
    return delegate().getHeader(string);
  }

  @Override
  public String getHeader(CharSequence charSequence) {
    return delegate().getHeader(charSequence);
  }

  @Override
  public String getParam(String string) {
    return delegate().getParam(string);
  }

  @Override
  public String getParam(String string, String string1) {
    return delegate().getParam(string, string1);
  }

  @Override
  public HttpServerRequest setParamsCharset(String string) {
    return delegate().setParamsCharset(string);
  }

  @Override
  public String getParamsCharset() {
    return delegate().getParamsCharset();
  }

  @Override
  public Cookie getCookie(String string) {
    return delegate().getCookie(string);
  }

  @Override
  public Cookie getCookie(String string, String string0, String string1) {
    return delegate().getCookie(string, string0, string1);
  }

  @Override
  public int cookieCount() {
    return delegate().cookieCount();
  }

  @Override
  public Map<String, Cookie> cookieMap() {
    return delegate().cookieMap();
  }

  @Override
  public Set<Cookie> cookies(String string) {
    return delegate().cookies(string);
  }

  @Override
  public Set<Cookie> cookies() {
    return delegate().cookies();
  }

  @Override
  public HttpServerRequest body(Handler<AsyncResult<Buffer>> handler) {
    // The body readers register handlers on the target request or take futures from it.
    return delegate().body(handler);
  }

  @Override
  public Future<Buffer> body() {
    return delegate().body();
  }

  @Override
  public HttpServerRequest bodyHandler(Handler<Buffer> handler) {
    return delegate().bodyHandler(handler);
  }

  @Override
  public Future<NetSocket> toNetSocket() {
    return delegate().toNetSocket();
  }

  @Override
  public void toNetSocket(Handler<AsyncResult<NetSocket>> handler) {
    // The void callback forms only forward, and results reach the caller's handler through the
    // target.
    delegate().toNetSocket(handler);
  }

  @Override
  public MultiMap formAttributes() {
    return delegate().formAttributes();
  }

  @Override
  public String getFormAttribute(String string) {
    return delegate().getFormAttribute(string);
  }


  @Override
  public SocketAddress remoteAddress() {
    return delegate().remoteAddress();
  }

  @Override
  public SocketAddress localAddress() {
    return delegate().localAddress();
  }

  @Override
  public String absoluteURI() {
    return delegate().absoluteURI();
  }

  @Override
  public String path() {
    return delegate().path();
  }

  @Override
  public boolean isEnded() {
    return delegate().isEnded();
  }

  @Override
  public Pipe<Buffer> pipe() {
    return delegate().pipe();
  }

  @Override
  public void pipeTo(WriteStream<Buffer> writeStream, Handler<AsyncResult<Void>> handler) {
    // Piping hands the destination stream to the target, so data flows from the target straight
    // into it.
    delegate().pipeTo(writeStream, handler);
  }

  @Override
  public Future<Void> pipeTo(WriteStream<Buffer> writeStream) {
    return delegate().pipeTo(writeStream);
  }

  @Override
  public HttpServerRequest fetch(long l) {
    // Flow control such as fetch, pause and resume is applied to the target stream.
    return delegate().fetch(l);
  }

  @Override
  public HttpServerRequest handler(Handler<Buffer> handler) {
    return delegate().handler(handler);
  }

  @Override
  public HttpServerRequest pause() {
    return delegate().pause();
  }

  @Override
  public HttpServerRequest resume() {
    return delegate().resume();
  }


  @Override
  public HttpServerRequest endHandler(Handler<Void> handler) {
    return delegate().endHandler(handler);
  }

  @Override
  public Future<Void> end() {
    // end has a future form and a handler form, and each forwards to the target's matching
    // overload.
    return delegate().end();
  }

  @Override
  public void end(Handler<AsyncResult<Void>> handler) {
    delegate().end(handler);
  }


  @Override
  public HttpServerRequest exceptionHandler(Handler<Throwable> handler) {
    // Exception handlers attach to the target request, not to the proxy.
    return delegate().exceptionHandler(handler);
  }





  @Override
  public HttpServerRequest routed(String string) {
    return delegate().routed(string);
  }

  @Override
  public String uri() {
    return delegate().uri();
  }

  @Override
  public void toWebSocket(Handler<AsyncResult<ServerWebSocket>> handler) {
    // A WebSocket upgrade, in either form, is performed by the target request.
    delegate().toWebSocket(handler);
  }

  @Override
  public Future<ServerWebSocket> toWebSocket() {
    return delegate().toWebSocket();
  }

  @Override
  public String toString() {
    // toString resolves the delegate too, so the proxy prints as its current target.
    return delegate().toString();
  }

  @Override
  public Object arc_contextualInstance() {
    // Exposes the instance the container resolves now, which is the same object that calls are
    // forwarded to.
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    // Returns the bean captured at construction.
    return bean;
  }
}
