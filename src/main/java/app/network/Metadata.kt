package app.network

/** The call steps under this package name gRPC's call headers. */
typealias Metadata = io.grpc.Metadata
