package com.mycompany.hadoop2;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapreduce.lib.reduce.IntSumReducer;

/**
 * Starts the hashtag count: input path args[0], output directory args[1].
 */
public class HashtagCount {

  public static void main(final String[] args) throws Exception {
    final JobConf conf = new JobConf(HashtagCount.class);
    conf.setOutputKeyClass(Text.class);
    conf.setOutputValueClass(IntWritable.class);
    conf.setMapperClass(Map.class);
    // The old API has no reducer that sums; the new API's does.
    conf.setUseNewReducer(true);
    // The new-API reducer is named by this key. IntSumReducer adds IntWritable values, so Map must
    // emit IntWritable counts.
    conf.setClass("mapreduce.job.reduce.class", IntSumReducer.class, Object.class);
    FileInputFormat.setInputPaths(conf, new Path(args[0]));
    // The job fails if this directory already exists.
    FileOutputFormat.setOutputPath(conf, new Path(args[1]));
    JobClient.runJob(conf);
  }
}
