package com.bravinia.io.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonNull;

import java.util.List;

import lombok.Getter;

@Getter
public final class Response<T> {

    @SerializedName("Data")
    @Expose
    private T data;

    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public Response(final T data, final List<Error> errors) {
        this.data = data;
        this.errors = errors;
    }

    /**
     * A null list and an empty list both count as no errors.
     */
    public boolean hasErrors() {
        return this.errors != null && this.errors.size() != 0;
    }

    /**
     * Errors take precedence: any error makes this false even when data is present. Data that is
     * an instance of JsonNull also counts as none.
     */
    public boolean hasData() {
        return !this.hasErrors() && this.data != null && !(this.data instanceof JsonNull);
    }

    @Override
    public String toString() {
        return "Response{" +
                "data=" + data +
                ", errors=" + errors +
                '}';
    }
}
