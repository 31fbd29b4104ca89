package app.rpc

/** The files under this package name gRPC's call headers. */
typealias Metadata = io.grpc.Metadata
