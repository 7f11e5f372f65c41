// Stand-in for the WeChat open SDK (served 6.8.34, but its classes carry no stack-map frames and fail bytecode verification on this JVM): the command types the app reads.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
